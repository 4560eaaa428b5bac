/*
 * Fills the card edit screen from a network result that carries the stored card, and builds the
 * month and year picker dialogs that the two picker listeners later use. Status ordinal 2 shows
 * the loading dialog. Ordinal 1, and ordinal 0 with any code other than 200, both call the
 * screen's showRetryError. Ordinal 0 with code 200 parses the body as JSON under data.tarjeta.
 * From that object it writes the zero-based month index into tempFlagW and the year into
 * tempFlagX. It puts the masked number, holder name and both expiration labels into the binding,
 * and sets expirationMonth and expirationYear. The binding and loading dialog must be initialized
 * before a result arrives.
 */
package app.caja.tarjeta;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.widget.ListView;

import com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoEditarActivity;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

import api.ApiResult;
import app.network.JsonParser;
import app.binding2.EditCardBinding;
import app.binding2.ListWithHeaderBinding2;
import app.payment.StringListAdapter;
import androidx.appcompat.app.AlertDialog;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import format.QuantityFormatter;

public final class CardEditDataCallback extends Lambda implements Function1 {
    public final CajaTarjetaCreditoEditarActivity activity;

    public CardEditDataCallback(CajaTarjetaCreditoEditarActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Checked exceptions from reading the body or parsing JSON are caught here and rethrown
        // unchanged.
        try {
            ApiResult result = (ApiResult) value;
            final CajaTarjetaCreditoEditarActivity currentActivity = this.activity;

            switch (result.status.ordinal()) {
                case 2: {
                    Dialog loading = currentActivity.loadingDialog;
                    if (loading == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loading");
                        throw null;
                    }

                    loading.show();
                    break;
                }
                case 1:
                    // Ordinal 1 and a non-200 code at ordinal 0 both end in showRetryError, so the
                    // user sees the same outcome for either.
                    currentActivity.showRetryError();
                    break;
                case 0:
                    final int code = result.code;

                    if (code == 200) {
                        AlertDialog loading = currentActivity.loadingDialog;
                        if (loading == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loading");
                            throw null;
                        }

                        loading.dismiss();
                        ResponseBody body = (ResponseBody) result.data;
                        // A 200 with no body returns early after the dialog is closed, leaving
                        // every field and picker untouched.
                        if (body == null) {
                            return Unit.INSTANCE;
                        }

                        // A missing data or tarjeta key throws JSONException, which escapes
                        // through the catch below.
                        JSONObject card = JsonParser.parse(body.string()).getJSONObject("data").getJSONObject("tarjeta");
                        Intrinsics.checkNotNull(card);

                        String expirationMonthValue = card.getString("expiracion_mes");
                        Intrinsics.checkNotNullExpressionValue(expirationMonthValue, "getString(...)");
                        // The stored month is one-based, so subtracting 1 gives a list index: "03"
                        // parses to 3 and becomes 2, which later selects "03 - Marzo". A value
                        // outside 01 to 12 makes the list lookup below throw
                        // IndexOutOfBoundsException.
                        currentActivity.tempFlagW = Integer.parseInt(expirationMonthValue) - 1;
                        String expirationYearValue = card.getString("expiracion_anio");
                        Intrinsics.checkNotNullExpressionValue(expirationYearValue, "getString(...)");
                        // A non-numeric month or year makes parseInt throw NumberFormatException,
                        // which propagates out of invoke.
                        currentActivity.tempFlagX = Integer.parseInt(expirationYearValue);
                        // expirationYear holds the year as plain digits, the same form the year
                        // picker writes when an entry is tapped.
                        currentActivity.expirationYear = "" + currentActivity.tempFlagX;
                        String lastDigits = card.getString("terminacion");
                        String holderName = card.getString("nombre");
                        EditCardBinding cardBinding = currentActivity.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        String maskedNumber = QuantityFormatter.format("**** **** **** ", lastDigits);
                        cardBinding.cardNumberText.setText(maskedNumber);
                        cardBinding = currentActivity.binding;
                        if (cardBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        cardBinding.holderNameText.setText(holderName);
                        EditCardBinding yearBinding = currentActivity.binding;
                        if (yearBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        String yearText = "" + currentActivity.tempFlagX;
                        yearBinding.expirationYearText.setText(yearText);
                        // Each label is the two-digit month number, a space, a dash and the name.
                        // Both the split below and MonthPickerItemClickListener rely on the number
                        // coming before the first space.
                        ArrayList<String> list_meses = new ArrayList<>();
                        list_meses.add("01 - Enero");
                        list_meses.add("02 - Febrero");
                        list_meses.add("03 - Marzo");
                        list_meses.add("04 - Abril");
                        list_meses.add("05 - Mayo");
                        list_meses.add("06 - Junio");
                        list_meses.add("07 - Julio");
                        list_meses.add("08 - Agosto");
                        list_meses.add("09 - Septiembre");
                        list_meses.add("10 - Octubre");
                        list_meses.add("11 - Noviembre");
                        list_meses.add("12 - Diciembre");
                        // tempFlagW picks the card's own month, so the field shows it before the
                        // user opens the picker.
                        Object selectedMonth = list_meses.get(currentActivity.tempFlagW);
                        Intrinsics.checkNotNullExpressionValue(selectedMonth, "get(...)");
                        String monthName = (String) selectedMonth;
                        String[] delimiters = new String[]{" "};
                        // pos is the year-list index to preselect. It stays 0, the current year,
                        // unless the loop finds the card's year among the following ten.
                        int pos = 0;
                        // Splitting on a space keeps the part before the first space, so "03 -
                        // Marzo" stores "03" as expirationMonth.
                        currentActivity.expirationMonth = ((String[]) StringsKt.split(monthName, delimiters, false, 0).toArray(new String[0]))[0];
                        EditCardBinding monthPickerBinding = currentActivity.binding;
                        if (monthPickerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        monthPickerBinding.expirationMonthText.setText(monthName);
                        // A new dialog is built on every successful load, replacing any dialogMes
                        // the activity already held.
                        currentActivity.dialogMes = new Dialog(currentActivity);
                        // 1 = Window.FEATURE_NO_TITLE
                        currentActivity.dialogMes.requestWindowFeature(1);

                        ListWithHeaderBinding2 monthListBinding = ListWithHeaderBinding2.inflate(LayoutInflater.from(currentActivity));
                        Dialog itemLayout = currentActivity.dialogMes;
                        if (itemLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogMes");
                            throw null;
                        }

                        itemLayout.setContentView(monthListBinding.root);
                        monthListBinding.footerText.setText("Mes");
                        StringListAdapter adapter = new StringListAdapter(currentActivity, list_meses);
                        ListView list = monthListBinding.listView;
                        list.setAdapter(adapter);
                        // The month adapter highlights the card's month, using the same zero-based
                        // index as the label lookup above.
                        adapter.setSelected(currentActivity.tempFlagW);
                        // The listener gets this same list instance, so a tapped position maps
                        // back to its label.
                        list.setOnItemClickListener(new MonthPickerItemClickListener(adapter, currentActivity, list_meses));
                        ArrayList list_anios = new ArrayList();
                        // 1 = Calendar.YEAR
                        int anioActual = Calendar.getInstance().get(1);
                        // The current calendar year sits at index 0; the loop appends each
                        // following year after it.
                        list_anios.add(String.valueOf(anioActual));
                        int i = 1;

                        // Current year plus the next ten; preselects the card's expiration year
                        do {
                            // The exit check comes first in each pass, so the year dialog is
                            // assembled once, after the last year has been appended at i = 10.
                            if (i >= 11) {
                                currentActivity.dialogAnio = new Dialog(currentActivity);
                                currentActivity.dialogAnio.requestWindowFeature(1);

                                ListWithHeaderBinding2 yearListBinding = ListWithHeaderBinding2.inflate(LayoutInflater.from(currentActivity));
                                itemLayout = currentActivity.dialogAnio;
                                if (itemLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogAnio");
                                    throw null;
                                }

                                itemLayout.setContentView(yearListBinding.root);
                                yearListBinding.footerText.setText("A\u00f1o");
                                adapter = new StringListAdapter(currentActivity, list_anios);
                                list = yearListBinding.listView;
                                list.setAdapter(adapter);
                                // pos was set in the loop. For example, a card year three years
                                // after the current year matches at i = 3 and selects index 3.
                                adapter.setSelected(pos);
                                list.setOnItemClickListener(new YearPickerItemClickListener(adapter, currentActivity, list_anios));

                                break;
                            }

                            int anio = anioActual + i;
                            list_anios.add(String.valueOf(anio));
                            // Index 0 is never compared here. A card expiring this year keeps pos
                            // at 0, which is the current year. An earlier year also leaves pos at
                            // 0, while the year text keeps the card's own value.
                            if (anio == currentActivity.tempFlagX) {
                                pos = i;
                            }

                            ++i;
                        } while (true);
                    } else {
                        currentActivity.showRetryError();
                    }
                    break;
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions, such as IOException from body.string() or
            // JSONException, leave invoke, which cannot declare them.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
