/*
 * Shows or hides the message section of the activity's drawer header as the radio selection
 * changes. The checked button is found by the id the group reports. notWriteOut hides the section,
 * and any other button shows it.
 */
package mellavio.home.listeners;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity;

import app.binding2.DrawerNavBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GiftMessageCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MellaVioHomeMesasActivity activity;

    public GiftMessageCheckedListener(MellaVioHomeMesasActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2 = MellaVioHomeMesasActivity.initialSelection;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (((RadioButton) radioGroup.findViewById(i)).getId() == R.id.notWriteOut) {
            DrawerNavBinding drawerNavBinding = activity.binding;
            // binding is assigned later by the activity, and a change that arrives before then
            // throws an uninitialized-property exception.
            if (drawerNavBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the hidden layout takes no space. The 0 in the other branch is
            // View.VISIBLE.
            drawerNavBinding.navHeaderBinding.messageLayout.setVisibility(8);
            return;
        }
        DrawerNavBinding drawerNavBinding2 = activity.binding;
        if (drawerNavBinding2 != null) {
            drawerNavBinding2.navHeaderBinding.messageLayout.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
