/*
 * Observes the account statement request and saves the returned document. On SUCCESS it hides
 * loading. A non-empty nombreDocumento has contenido and the name stored on the activity and
 * passed to downloadStatement, while an empty name shows a snackbar saying the statement is
 * unavailable. Above Android S the download runs at once. On older versions it needs
 * WRITE_EXTERNAL_STORAGE, and without that permission the permission is requested and no download
 * starts in this call. All error paths show a dialog on this screen instead of opening another
 * activity.
 */
package app.credit.callbacks

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoEstadoDeCuentaActivity
import app.di.ErrorReporter
import app.model.AccountStatementResponse
import api.ApiResult
import api.ApiResult.Status as ApiStatus
import app.address2.PopupDialogs

/** Handles the account statement result in CreditoEstadoDeCuentaActivity and downloads the document. */
class StatementDownloadHandler(
    val activity: CreditoEstadoDeCuentaActivity
) : (ApiResult<*>) -> Unit {
    override fun invoke(res: ApiResult<*>) {
        val status = res.status
        val statusCode = res.statusCode
        when (status) {
            // Unlike the ERROR branch, success is not split by statusCode, so any SUCCESS with
            // non-null data is handled as a statement.
            ApiStatus.SUCCESS -> {
                activity.loading.dismiss()
                val accountStatement = res.data as AccountStatementResponse?
                if (accountStatement != null) {
                    if (accountStatement.nombreDocumento != "") {
                        // The content and name are kept on the activity, and the download calls
                        // below read them back from there rather than from locals.
                        activity.statementContent = accountStatement.contenido
                        activity.statementFileName = accountStatement.nombreDocumento
                        try {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
                                activity.downloadStatement(
                                    activity,
                                    activity.statementContent,
                                    activity.statementFileName
                                )
                            } else {
                                val permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                    activity.downloadStatement(
                                        activity,
                                        activity.statementContent,
                                        activity.statementFileName
                                    )
                                } else {
                                    // Request code 1 is the value the activity's permission result
                                    // callback receives for this request.
                                    ActivityCompat.requestPermissions(
                                        activity,
                                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                        1
                                    )
                                }
                            }
                        } catch (e: Throwable) {
                            // Any exception thrown by the version check, permission code or
                            // download is reported and turned into a retry-later snackbar, so it
                            // does not escape this callback.
                            ErrorReporter.report(e, e)
                            activity.customSnack.showMessage("Intentalo más tarde", 0)
                        }
                    } else {
                        activity.customSnack.showMessage("Este estado de cuenta no está disponible", 0)
                    }
                }
            }
            ApiStatus.ERROR -> {
                activity.loading.dismiss()
                if (statusCode == 400) {
                    val error = res.error
                    if (error != null) {
                        if (error.has("codMen")) {
                            val codMen = error.get("codMen") as String
                            PopupDialogs.showMessageDialog(activity, null, "Código de error: $codMen", "Enterado", null, 0, activity, null, 362)
                        } else {
                            PopupDialogs.showMessageDialog(activity, null, "Por el momento no está disponible, por favor inténtalo más tarde.", "Enterado", null, 0, activity, null, 362)
                        }
                    }
                } else {
                    // Error statuses other than 400 get the same generic dialog as a 400 without
                    // codMen.
                    PopupDialogs.showMessageDialog(activity, null, "Por el momento no está disponible, por favor inténtalo más tarde.", "Enterado", null, 0, activity, null, 362)
                }
            }
            ApiStatus.LOADING -> activity.loading.show()
        }
    }
}
