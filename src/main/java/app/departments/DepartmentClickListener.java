/*
 * Forwards a tap on a department row to the adapter's event sink. It sends the JSON payload built
 * for that row in DepartmentsAdapter.onBindViewHolder under the event name "departamentoSelected".
 */
package app.departments;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DepartmentClickListener implements View.OnClickListener {
    public final DepartmentsAdapter adapter;
    public final JSONObject json;

    public DepartmentClickListener(DepartmentsAdapter departmentsAdapter, JSONObject jSONObject) {
        this.adapter = departmentsAdapter;
        this.json = jSONObject;
    }

    @Override
    public final void onClick(View view) {
        DepartmentsAdapter departmentsAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(departmentsAdapter, "this$0");
        JSONObject jSONObject = this.json;
        Intrinsics.checkNotNullParameter(jSONObject, "$obj");
        // The payload is captured when the row is bound, so each bind of a recycled row installs a
        // fresh listener carrying that row's own JSON.
        departmentsAdapter.listener.send("departamentoSelected", jSONObject);
    }
}
