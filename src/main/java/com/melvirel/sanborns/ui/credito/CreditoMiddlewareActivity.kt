/*
 * Acts as a loading gate in front of the credit screens. onCreate shows a loading dialog and
 * starts an SSOUtils refresh, passing this activity as the view action, and the overridden
 * callbacks decide what follows. showLoading and dismiss both close the dialog and open the
 * general error screen. hideLoading fetches the credit list and observes it through
 * CreditStateObserver. handleCardsResponse routes on the result code: a card list opens
 * UserHaveCreditActivity, a code containing ERR001 opens UserDontHaveCreditActivity, and other
 * failures show a popup or the error screen.
 */
package com.melvirel.sanborns.ui.credito

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import api.ApiResult
import app.network.JsonParser
import app.clicklisteners2.CreditStateObserver
import app.clicklisteners2.MiddlewareBaseActivity
import com.melvirel.sanborns.R
import com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity
import com.melvirel.sanborns.ui.credito.viewModels.CreditoViewModel
import com.melvirel.sanborns.ui.errors.GeneralErrorActivity
import credito.GetListCreditoCoroutine
import app.deeplink.Navigator
import app.address.ui.DialogHelper
import app.address.ui.WindowUtils
import events.DialogEventListener
import okhttp3.ResponseBody
import app.model.CardInfo
import api.network.ApiRepository
import org.json.JSONArray
import org.json.JSONObject
import app.address2.PopupDialogs
import preferences.PreferencesManager
import app.sso.SSOUtils
import app.address.ui.CallbackObserver

class CreditoMiddlewareActivity: MiddlewareBaseActivity(), SSOUtils.SsoRefreshViewAction, DialogEventListener {
    /**
     * Both are lateinit and are passed to SSOUtils in onCreate, so they must be set before that
     * point or reading them throws.
     */
    lateinit var preferencesManager: PreferencesManager
    lateinit var apiRepository: ApiRepository
    lateinit var loading: AlertDialog
    // This screen's own name for the field above, which the listeners read under that name.
    var loadingDialog: AlertDialog
        get() = loading
        set(value) { loading = value }
    val viewModel: CreditoViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutInflater.inflate(R.layout.activity_loading, null, false) as ConstraintLayout)
        val builder = AlertDialog.Builder(this)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.loading_view, null)

        builder.setView(dialogLayout)
        val dialog = DialogHelper.createDialog(builder, 1, false)
        val window = dialog.window
        if (window != null) {
            WindowUtils.setWindowBackgroundColor(Color.TRANSPARENT, window)
        }
        // Assigned before SSOUtils is built, so any callback below that dismisses loadingDialog
        // finds it initialised.
        loadingDialog = dialog
        val ssoUtils = SSOUtils(this, preferencesManager, apiRepository)
        ssoUtils.showSsoRefreshView(this)
        // Shown after the refresh starts; showLoading and dismiss close it, while hideLoading
        // leaves it open.
        loadingDialog.show()
    }

    /**
     * Closes the loading dialog and opens GeneralErrorActivity with condition false, exactly as
     * dismiss does; this activity is not finished and stays beneath the error screen.
     */
    override fun showLoading() {
        loadingDialog.dismiss()
        val intent = Intent(this, GeneralErrorActivity::class.java)
        intent.putExtra("condition", false)
        startActivity(intent)
    }

    override fun dismiss() {
        loadingDialog.dismiss()
        val intent = Intent(this, GeneralErrorActivity::class.java)
        intent.putExtra("condition", false)
        startActivity(intent)
    }

    /**
     * Wraps GetListCreditoCoroutine in LiveData and observes it for this activity's lifecycle,
     * passing results to CreditStateObserver through CallbackObserver; the loading dialog is not
     * dismissed here.
     */
    override fun hideLoading() {
        JsonParser.toLiveData(GetListCreditoCoroutine(viewModel, null)).observe(this, CallbackObserver(CreditStateObserver(this)))
    }

    override fun onDialogEvent(dialog: Dialog, obj: JSONObject, reqCode: Int, resCode: Int) {
        // Dialog results need no handling on this screen
    }

    /**
     * Turns a cards result into navigation. A code of 200 with null data and a 400 with null error
     * both do nothing, which leaves this screen as it is.
     */
    fun handleCardsResponse(res: ApiResult<ResponseBody>) {
        when(res.code) {
            200 -> {
                res.data?.let {
                    // string() consumes the response body, so it is read once and only the parsed
                    // object is used after that.
                    val responseJson = JsonParser.parseObject(it.string())
                    // A 200 whose JSON has no cards key opens nothing.
                    if (responseJson.has("cards")) {
                        val cardsArray: JSONArray = responseJson.getJSONArray("cards")
                        val cardsToTransfer = ArrayList<CardInfo>()
                        // For a cards array of two objects, two CardInfo entries are added in
                        // array order, each built from no_internet and card_ending; a missing key
                        // makes getString throw JSONException.
                        repeat(cardsArray.length()) {
                            val cardNumber = cardsArray.getJSONObject(it).getString("no_internet")
                            val cardNumberEnding =
                                cardsArray.getJSONObject(it).getString("card_ending")
                            val card = CardInfo(cardNumber, cardNumberEnding)
                            cardsToTransfer.add(card)
                        }
                        val intent = Intent(this, UserHaveCreditActivity::class.java)
                        // The whole list goes as one extra, and finish removes this screen so that
                        // back does not return to it.
                        intent.putExtra("listCards", cardsToTransfer)
                        startActivity(intent)
                        finish()
                    }
                }
            }
            400 -> {
                res.error?.let {
                    if(it.has("codMen")) {
                        val error = it.get("codMen") as String
                        // This uses contains rather than equals, so a codMen such as "E-ERR001"
                        // also opens the no-credit screen.
                        if(error.contains("ERR001")) {
                            val intent = Intent(this, UserDontHaveCreditActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            // Any other codMen shows a popup naming the code and then opens home;
                            // both calls run one after the other in this method.
                            PopupDialogs.showMessageDialog(this,null,"Código de error: $error","Enterado",null,0,this,null,362)
                            Navigator.Router.openHome(this,false,true,2)
                        }
                    } else {
                        // A 400 without codMen goes to the error screen, and this activity stays
                        // open.
                        val intent = Intent(this, GeneralErrorActivity::class.java)
                        intent.putExtra("condition", false)
                        startActivity(intent)
                    }
                }
            }
            else -> {
                // Every other code, including 2xx codes other than 200, opens the error screen
                // without finishing this activity.
                val intent = Intent(this, GeneralErrorActivity::class.java)
                intent.putExtra("condition", false)
                startActivity(intent)
            }
        }
    }
}
