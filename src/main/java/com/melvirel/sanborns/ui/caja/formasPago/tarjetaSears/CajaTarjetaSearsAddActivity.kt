/*
 * Screen for adding a Sanborns card or, when the intent carries viewComing 7, editing a saved one.
 * In edit mode onCreate fetches the card with the intent's token and fills the name and number
 * fields plus cardId and expiration. validate checks the fields, matches the card's first two
 * digits against a fixed prefix list and sends a JSON body through AddTarjetaSearsToCajaAction.
 * Both requests are observed as LiveData whose LOADING, SUCCESS and ERROR states drive one shared
 * loading dialog and a snackbar. On a 200 reply the activity sets RESULT_OK and closes itself 2.5
 * seconds later.
 */
package com.melvirel.sanborns.ui.caja.formasPago.tarjetaSears

import app.lifecycle.observe
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.melvirel.sanborns.R
import com.melvirel.sanborns.data.DecompositionDTOResponse
import api.ApiResult
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaFormasPagoGuardadasViewModel
import com.melvirel.sanborns.ui.caja.formasPago.viewModels.CajaTarjetaCreditoViewModel
import com.google.android.material.textfield.TextInputLayout
import databinding.CajaTarjetaSearsAddBinding
import app.checkout.InjectableActivity
import app.checkout.TrimmedTextReader
import app.address2.SnackbarHelper
import app.address2.TextChangeWatcher
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import caja.tarjeta.coroutines.AddTarjetaSearsToCajaAction
import caja.tarjeta.coroutines.GetTcSearsInfoAction
import events.DialogEventListener
import app.network.JsonParser as LiveDataBuilder
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

class CajaTarjetaSearsAddActivity : InjectableActivity(), DialogEventListener {

    companion object {
        /** The view mode that the close listener reads before acting. */
        const val initialViewMode = 0
    }
    lateinit var binding: CajaTarjetaSearsAddBinding
    /**
     * Mode read from the "viewComing" extra; 7 selects edit mode, both for the title and request
     * in onCreate and for the extra id and vencimiento keys in validate.
     */
    private var viewComing = 0
    @JvmField var comingFromActivity = 0

    lateinit var loadingDialog: AlertDialog
    private lateinit var customSnack: SnackbarHelper
    lateinit var helper: AppEventsLogger

    private val savedFormsViewModel by viewModels<CajaFormasPagoGuardadasViewModel>()
    private val creditViewModel by viewModels<CajaTarjetaCreditoViewModel>()

    /** The card view model as the add-result handler reads it (the same instance as creditViewModel). */
    @JvmField val creditViewModelDelegate: Lazy<CajaTarjetaCreditoViewModel> = viewModels()

    /**
     * Token from the "tokenTc" extra, or "" when the extra is absent; only the edit-mode fetch
     * uses it.
     */
    private var token: String = ""
    /**
     * cardId and expiration stay "" until the edit-mode fetch succeeds, and validate sends
     * whatever they hold at that moment.
     */
    @JvmField var cardId = ""
    @JvmField var expiration = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binActivitytarjetasearsad = CajaTarjetaSearsAddBinding.inflate(layoutInflater)
        setContentView(binActivitytarjetasearsad.getRoot())

        viewComing = getIntent().getIntExtra("viewComing", 0)
        comingFromActivity = getIntent().getIntExtra("viewComingCurretActivity", 0)
        token = getIntent().getStringExtra("tokenTc") ?: ""

        binding = binActivitytarjetasearsad

        // The loading dialog is built once here and shared by both requests: LOADING shows it,
        // while SUCCESS and onRequestFailed dismiss it.
        val loadBuild = AlertDialog.Builder(this)
        val inflaterLoading = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val viewLoading = inflaterLoading.inflate(R.layout.loading_layout, null)
        loadBuild.setView(viewLoading)

        val builderLoading = DialogHelper.createDialog(loadBuild, 1, false)
        val windowLoad = builderLoading.window
        // A transparent window background leaves only the inflated loading layout visible.
        if (windowLoad != null) WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, windowLoad)
        loadingDialog = builderLoading

        helper = AppEventsLogger.newLogger(this)
        customSnack = SnackbarHelper(this, binding.root, null)

        binding.header.icon.setOnClickListener {
            finish()
        }

        // Strips dashes from the typed number and caps it at 12 digits. For example,
        // "1234-5678-9012-3" becomes 13 digits and is reset to "123456789012".
        binding.edNumTarjeta.addTextChangedListener(TextChangeWatcher {
            val numtar = it.replace("-", "")

            // setText fires this watcher again, but the text is then exactly 12 digits, so the
            // check fails and the recursion ends.
            if (numtar.length > 12) {
                binding.edNumTarjeta.setText(numtar.substring(0, 12))
            }
        })

        binding.edNombre.addTextChangedListener(TextChangeWatcher {
            binding.edNombre.error = null
        })

        // Edit mode changes the title and loads the saved card; any other value only sets the
        // "add" title.
        if (viewComing == 7) {
            binding.header.titleText.text = "Editar tarjeta SANBORNS"
            LiveDataBuilder.liveData(
                GetTcSearsInfoAction(
                    savedFormsViewModel,
                    token,
                    null
                )
            ).observe(this) { res ->
                when (res.status) {
                    ApiResult.Status.ERROR -> {
                        onRequestFailed()
                    }

                    ApiResult.Status.LOADING -> {
                        loadingDialog.show()
                    }

                    ApiResult.Status.SUCCESS -> {
                        loadingDialog.dismiss()

                        // The card arrives as a JSON string in data.conductores, not as typed
                        // fields.
                        val data = res.data as DecompositionDTOResponse

                        if (data.code == 200) {
                            // runCatching turns a parse failure into null, and a null conductores
                            // becomes "", which also fails to parse. Both cases reach the snackbar
                            // below.
                            val json = runCatching { JSONObject(data.data.conductores ?: "") }.getOrNull()
                            val data = json?.optJSONArray("datos")
                            // Only the first entry of the "datos" array is used. A missing array
                            // or an empty one gives null and stops the fill.
                            val obj = data?.optJSONObject(0)
                            if (obj == null) {
                                customSnack.showMessage("Intentalo más tarde", 0)
                                return@observe
                            }

                            val nombre = obj.getString("nombreTarjeta")
                            binding.edNombre.setText(nombre)

                            val tarjeta = obj.getString("numeroTarjeta")

                            binding.edNumTarjeta.setText(tarjeta)
                            // Posting the selection lets it run after the text and the length
                            // watcher have settled, so the cursor sits at the end of the final
                            // text.
                            binding.edNumTarjeta.post {
                                binding.edNumTarjeta.setSelection(binding.edNumTarjeta.text!!.length)
                            }

                            // Kept so that validate can send the same id and vencimiento back when
                            // saving the edit.
                            cardId = obj.getString("id")

                            expiration = obj.getString("vencimiento")

                        } else {
                            customSnack.showMessage(data.message ?: "Intentalo más tarde", 0)
                        }
                    }
                }
            }
        } else {
            binding.header.titleText.text = "Agregar tarjeta SANBORNS"
        }
    }

    /**
     * Runs every check before returning, so each field shows its own error at once, then builds
     * the request only when all checks pass.
     */
    fun validate(view: View) {
        // Dashes are removed here as well, so the length and prefix checks count digits only.
        val num = TrimmedTextReader.getTrimmedText(binding.edNumTarjeta).replace("-", "")
        val nom = TrimmedTextReader.getTrimmedText(binding.edNombre)
        val tel = TrimmedTextReader.getTrimmedText(binding.edTelefono)

        var valid = true
        // Index 0 is the number and index 1 is the name. The when blocks below use these same
        // indices to pick the matching layout.
        val viewsText = arrayOf<String?>(num, nom)
        for (i in viewsText.indices) {
            if (viewsText[i] == "") {
                lateinit var view: TextInputLayout
                var textError: String? = null

                when (i) {
                    0 -> {
                        view = binding.layoutNumTarjeta
                        textError = "Campo obligatorio"
                    }

                    1 -> {
                        view = binding.layoutNombre
                        textError = "Campo obligatorio"
                    }
                }
                view.setErrorEnabled(true)
                view.error = textError
                valid = false
            } else {
                when (i) {
                    0 -> {
                        binding.layoutNumTarjeta.setErrorEnabled(false)
                        binding.layoutNumTarjeta.error = null
                    }

                    1 -> {
                        binding.layoutNombre.setErrorEnabled(false)
                        binding.layoutNombre.error = null
                    }
                }
            }
        }
        // Runs after the empty check. An empty number therefore ends up showing this length
        // message instead of "Campo obligatorio".
        if (num.length < 12) {
            binding.layoutNumTarjeta.error = "El número de tarjeta debe contener 12 dígitos"
            binding.layoutNumTarjeta.setErrorEnabled(true)
            valid = false
        } else {
            binding.layoutNumTarjeta.setErrorEnabled(false)
            binding.layoutNumTarjeta.error = null
        }

        // Returning here also guarantees at least 12 digits, so substring(0, 2) below cannot go
        // out of range.
        if (!valid) return

        // Accepted two-digit card number prefixes
        val arrTc = arrayOf(
            "11",
            "14",
            "29",
            "34",
            "42",
            "47",
            "72",
            "83",
            "93",
            "97")

        // For example, "4212…" gives "42", which is in arrTc, so the card passes.
        val inicio = num.substring(0, 2)

        var isSears = false
        for (num in arrTc) {
            if (inicio == num) {
                isSears = true
                break
            }
        }

        if (!isSears) {
            binding.layoutNumTarjeta.setErrorEnabled(true)
            binding.layoutNumTarjeta.error = "Tarjeta SANBORNS inválida"
            return
        }

        // Request body: name, dash-free number and the fixed type "sanborns".
        val kk = JSONObject()
        kk.put("nombre", nom)
        kk.put("numero", num)
        kk.put("tipo", "sanborns")

        // Edit mode adds the values loaded in onCreate so the request refers to the saved card.
        if (viewComing == 7) {
            kk.put("id", cardId)
            kk.put("vencimiento", expiration)
        }

        LiveDataBuilder.liveData(
            AddTarjetaSearsToCajaAction(
                creditViewModel,
                kk,
                null
            )
        ).observe(this) {
            when (it.status) {
                ApiResult.Status.ERROR -> {
                    onRequestFailed()
                }

                ApiResult.Status.LOADING -> {
                    loadingDialog.show()
                }

                ApiResult.Status.SUCCESS -> {
                    loadingDialog.dismiss()

                    // The reply's own code decides success. A SUCCESS status with a code other
                    // than 200 still shows the server message.
                    val response = it.data as DecompositionDTOResponse

                    if (response.code == 200) {
                        val returnIntent = Intent()
                        // RESULT_OK is set before the delay, so the caller gets it whenever the
                        // activity finishes.
                        setResult(RESULT_OK, returnIntent)

                        if (viewComing == 7) {
                            customSnack.showMessage("Tarjeta modificada correctamente", 0)
                        } else {
                            customSnack.showMessage("Tarjeta agregada correctamente", 0)
                        }

                        // The 2.5-second pause keeps the snackbar visible before closing. Because
                        // it runs in lifecycleScope, it is cancelled if the activity is destroyed
                        // first.
                        lifecycleScope.launch {
                            delay(2500)
                            finish()
                        }
                    } else {
                        // Falls back to the generic text when the server sends no message.
                        customSnack.showMessage(response.message ?: "Intentalo más tarde", 0)
                    }
                }
            }
        }
    }

    /**
     * Shared ERROR handler for both the load and the save request: it hides the loading dialog and
     * shows the generic retry text.
     */
    fun onRequestFailed() {
        loadingDialog.dismiss()
        customSnack.showMessage("Intentalo más tarde", 0)
    }


    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, page: Int, id: Int) {
        // Dialog events need no handling on this screen
    }
}
