/*
 * Handles a tap on one event by copying the event's id, name and labels into the activity's mesa
 * model, then opening MellaVioCrear2Activity with that model attached to the intent.
 */
package app.mellavio.crear;

import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear1Activity;
import com.melvirel.sanborns.ui.mellaVio.crearMesa.MellaVioCrear2Activity;

import app.model.EventWidget;
import app.model.LorreFenModel;

public final class Crear1ClickListener implements View.OnClickListener {
    public final MellaVioCrear1Activity activity;
    public final EventWidget evento;

    public Crear1ClickListener(MellaVioCrear1Activity activity, EventWidget evento) {
        this.activity = activity;
        this.evento = evento;
    }

    @Override
    public final void onClick(View view) {
        int i = MellaVioCrear1Activity.DEFAULT_INDEX;
        MellaVioCrear1Activity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        EventWidget evento = this.evento;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evento, "$evento");
        String id = evento.getId();
        LorreFenModel lorreFenModel = activity.mesa;
        // The activity's own mesa object is changed in place, so it still holds this selection
        // after the next screen opens.
        lorreFenModel.setIdEvento(id);
        lorreFenModel.setNameEventSelected(evento.getName());
        lorreFenModel.setLabels(evento.getLabels());
        Intent intent = new Intent(activity, MellaVioCrear2Activity.class);
        // The next screen receives the model under the key "mesa", so the reading side must use
        // the same key.
        intent.putExtra("mesa", lorreFenModel);
        activity.startActivity(intent);
    }
}
