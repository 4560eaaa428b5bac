/*
 * Stores the event date for the table being created on the model from the previous screen, then
 * passes that model to the sixth step. onCreate fills binding and mesa, and every other method
 * needs both. openFecha seeds a date picker from the field's text and hands the result to
 * Crear5DateSetListener. next validates the field and starts the next activity.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import components.DatePickerFragment
import app.mellavio.crear.Crear5DateSetListener
import app.binding2.InputFormBinding
import app.checkout.TrimmedTextReader
import app.clicklisteners2.ScreenClickListener
import app.model.LorreFenModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MellaVioCrear5Activity : AppCompatActivity() {
    lateinit var binding: InputFormBinding
    lateinit var mesa: LorreFenModel

    @JvmField val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    // Obtener la fecha seleccionada
    fun getSelectedDate(): LocalDate {
        val inputText = binding.inputField.text.toString()
        // The placeholder "Selecciona" means no date has been chosen yet, so today's date is used
        // instead; any other text that doesn't match the format makes parse throw.
        val text = if (inputText == "Selecciona") LocalDate.now().format(dateFormatter) else inputText
        return LocalDate.parse(
            text,
            dateFormatter
        )
    }

    fun next(view: View) {
        // Obtener la fecha
        val selectedDate = TrimmedTextReader.getTrimmedText(binding.inputField)

        // If the placeholder is still in the field, the error is shown and the user stays on this
        // screen.
        if (selectedDate == "Selecciona") {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = "Selecciona una fecha"
            return
        }

        // Quitar las barras de la fecha
        val correctedSelectedDate = selectedDate.replace("/", "")

        // The date is stored as the eight digits yyyyMMdd, without slashes.
        mesa.eventDate = correctedSelectedDate
        // The caption sent on is "5 de 5" for plan "2" and "6 de 6" for any other plan.
        val textCount = if (mesa.idPlan == "2") "5 de 5" else "6 de 6"
        val siguiente = Intent(this,MellaVioCrear6Activity::class.java)
        siguiente.putExtra("mesa",mesa)
        siguiente.putExtra("textCount", textCount)
        startActivity(siguiente)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InputFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This throws if the extra is missing or has another type, so this screen can only be
        // opened with the model from the previous step.
        mesa = intent.getSerializableExtra("mesa") as LorreFenModel
        val textCount = intent.getStringExtra("textCount")
        if (textCount != null) {
            binding.captionText.text = textCount
        }

        //header
        binding.header.titleText.text = "Crear mesa"
        binding.header.icon.setOnClickListener(ScreenClickListener(2, this))
    }

    // Abrir el selector de fecha
    fun openFecha(view: View) {
        val year = getSelectedDate().year
        val month = getSelectedDate().monthValue
        val day = getSelectedDate().dayOfMonth
        val dateSetListener = Crear5DateSetListener(this)

        DatePickerFragment.style = 2L
        val fragment = DatePickerFragment().apply {
            arguments = Bundle().apply {
                putInt("args.year", year)
                // monthValue is 1-based and the picker argument is sent one lower, so March (3) is
                // passed as 2.
                putInt("args.month", month - 1)
                putInt("args.day", day)
            }
            listener = dateSetListener
        }

        // Mostrar el fragmento DatePicker
        fragment.show(supportFragmentManager, "date-picker")
    }


    companion object {
        /** The value that the date and range listeners read before acting. */
        const val INITIAL_STATE = 0
    }
}
