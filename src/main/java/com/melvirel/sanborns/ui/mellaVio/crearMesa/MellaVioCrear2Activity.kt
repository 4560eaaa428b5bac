/*
 * Second step of the flow. It reads the mesa object that the first step passed in, records which
 * plan was picked based on the clicked view, and passes the same object to the third step under
 * the same "mesa" key.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding2.FrameBinding2
import app.clicklisteners2.DispatchClickListener
import androidx.appcompat.app.AppCompatActivity
import com.melvirel.sanborns.R
import app.model.LorreFenModel

class MellaVioCrear2Activity : AppCompatActivity() {

    lateinit var binding: FrameBinding2
    lateinit var mesa: LorreFenModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if the "mesa" extra is missing or not a CrearMellaVio; the key matches the one
        // set by the previous step.
        mesa = intent.getSerializableExtra("mesa") as LorreFenModel
        binding.content.titleText.text = "Crear mesa"
        binding.content.icon.setOnClickListener(DispatchClickListener(4, this))

    }

    fun plan(view: View) {
        // A click on the view with id gift_plan sets idPlan to "2"; a click on any other view that
        // calls plan sets it to "1".
        if (view.id == R.id.gift_plan) mesa.idPlan = "2"
        else mesa.idPlan = "1"

        val intent = Intent(this, MellaVioCrear3Activity::class.java)
        // The mesa now carries idPlan along with the event data from the first step.
        intent.putExtra("mesa", mesa)
        startActivity(intent)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


}
