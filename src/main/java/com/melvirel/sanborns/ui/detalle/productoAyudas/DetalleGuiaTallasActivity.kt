/*
 * Shows a size guide. It reads a TallaModel list and a product title from intent extras, lists the
 * sizes through SizeAdapter in the RecyclerView, and sets a centered "Guía de Tallas" header whose
 * icon gets a Credito2ColoniaOrTallasClickListener.
 */
package com.melvirel.sanborns.ui.detalle.productoAyudas

import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import app.binding2.RecyclerItemBinding
import app.credito.listeners.Credito2ColoniaOrTallasClickListener
import app.model.TallaModel
import product.ui.SizeAdapter

class DetalleGuiaTallasActivity : AppCompatActivity() {

    private lateinit var binding: RecyclerItemBinding
    private var tallas: ArrayList<TallaModel> = arrayListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RecyclerItemBinding.inflate(layoutInflater)

        val view = binding.root
        setContentView(view)


        // The "listTalla" extra must be an ArrayList<TallaModel>; the unchecked cast throws if it
        // is missing or of another type.
        tallas = intent.getSerializableExtra("listTalla") as ArrayList<TallaModel>
        val title = intent.getStringExtra("title")

        binding.titleText.text = "Guía de Tallas de $title"


        binding.recyclerView.adapter = SizeAdapter(tallas)

        binding.header.title.text = "Guía de Tallas"
        binding.header.title.gravity = Gravity.CENTER
        binding.header.icon.setOnClickListener(Credito2ColoniaOrTallasClickListener(this, 1))

    }


    companion object{
        const val DEFAULT_INDEX = 0
    }
}
