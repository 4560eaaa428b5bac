/*
 * Runs one step of creating a mesa: it binds the layout, takes a LorreFenModel from the "mesa"
 * extra and shows the names of its first one or two labels. next then reads first and last names
 * for up to three people and validates only the sections that are visible. If the combined flag
 * ends false, it stores the people as CelebratePerson entries on the model and opens the screen
 * that matches idPlan. onCreate and next share state through the two guest ids and lyFestejado2's
 * visibility, so onCreate must run first.
 */
package com.melvirel.sanborns.ui.mellaVio.crearMesa

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.clicklisteners2.CheckboxResetClickListener
import app.clicklisteners2.CounterClickListener
import app.clicklisteners2.WebViewClickListener2
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import app.binding2.HeaderBinding
import databinding.MesaRegalosCrear3Binding
import listeners.CheckedChangeListener
import app.model.CelebratePerson
import app.model.LorreFenModel
import app.address2.AppUtils
import androidx.viewbinding.ViewBindings

class MellaVioCrear3Activity : AppCompatActivity() {
    lateinit var binding: MesaRegalosCrear3Binding
    private lateinit var mesa: LorreFenModel
    /**
     * Copied from the first label in onCreate and reused in next as the id of the first
     * CelebratePerson.
     */
    private var primaryGuestId: String = ""
    /**
     * Stays empty unless the model has at least two labels; next reads it only when lyFestejado2
     * is visible, and onCreate makes that layout visible in the same case.
     */
    private var secondaryGuestId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(2131492980, null, false)

        // Bind the layout's views; the first missing one is reported by its resource name
        var missingId = 2131296398
        binding = run {
            // Each lookup sets missingId before searching, so the throw below names exactly the
            // lookup that failed. This button and the bare TextView checked further down only have
            // to exist; neither is passed to the binding.
            ViewBindings.findChildViewById(view, missingId) as MaterialButton? ?: return@run null
            missingId = 2131296485
            val radioGroup = ViewBindings.findChildViewById(view, missingId) as CheckBox? ?: return@run null
            missingId = 2131297013
            val lyFestejado2 = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run null
            missingId = 2131297027
            val lyOtro = ViewBindings.findChildViewById(view, missingId) as LinearLayout? ?: return@run null
            missingId = 2131297356
            val primaryResponsibleCheck =
                ViewBindings.findChildViewById(view, missingId) as RadioButton? ?: return@run null
            missingId = 2131297357
            val secondaryResponsibleCheck =
                ViewBindings.findChildViewById(view, missingId) as RadioButton? ?: return@run null
            missingId = 2131297582
            val headerView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run null
            val header = HeaderBinding.bind(headerView)
            missingId = 2131297629
            val primaryGuestLabel = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131297630
            val secondaryGuestLabel = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131297640
            ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run null
            missingId = 2131297930
            val lastNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            missingId = 2131297931
            val secondLastNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            missingId = 2131297933
            val otherLastNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            missingId = 2131297960
            val firstNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            missingId = 2131297961
            val secondFirstNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            missingId = 2131297962
            val otherFirstNameLayout =
                ViewBindings.findChildViewById(view, missingId) as TextInputLayout? ?: return@run null
            MesaRegalosCrear3Binding(
                view as LinearLayout,
                radioGroup,
                lyFestejado2,
                lyOtro,
                primaryResponsibleCheck,
                secondaryResponsibleCheck,
                header,
                primaryGuestLabel,
                secondaryGuestLabel,
                lastNameLayout,
                secondLastNameLayout,
                otherLastNameLayout,
                firstNameLayout,
                secondFirstNameLayout,
                otherFirstNameLayout
            )
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Reached only after every required child was found, because a missing one throws before
        // the view becomes the content.
        setContentView(view)
        // The caller must pass a LorreFenModel under "mesa"; a missing extra makes this non-null
        // cast throw.
        mesa = intent.getSerializableExtra("mesa") as LorreFenModel

        //Initialize header
        binding.header.apply {
            titleText.text = "Crear mesa"
            icon.setOnClickListener(WebViewClickListener2(2, this@MellaVioCrear3Activity))
        }

        // Requires at least one label: an empty labels list makes this index throw.
        primaryGuestId = mesa.labels[0].id
        binding.primaryGuestLabel.text = mesa.labels[0].name

        // Labels past the second are ignored. Exactly two labels, for example, fill the second
        // name and reveal lyFestejado2, which next later treats as the signal to handle a second
        // person.
        if (mesa.labels.size >= 2) {
            secondaryGuestId = mesa.labels[1].id
            binding.secondaryGuestLabel.text = mesa.labels[1].name
            binding.lyFestejado2.visibility = View.VISIBLE
        }

        binding.primaryResponsibleCheck.setOnClickListener(CounterClickListener(3, this))

        binding.secondaryResponsibleCheck.setOnClickListener(CheckboxResetClickListener(3, this))

        binding.radioGroup.setOnCheckedChangeListener(CheckedChangeListener(1, this))
    }

    /**
     * The View parameter is not read. The method reads all six fields up front, even for hidden
     * sections, then threads one flag through the AppUtils.validateRequired calls: the first
     * starts from false and each later call receives the previous result.
     */
    fun next(view: View) {
        val labels = arrayListOf<CelebratePerson>()
        // Slots pair up per person: 0 and 1 hold the first guest's first and last name, 2 and 3
        // the second guest's, and 4 and 5 the other person's.
        val names = Array(6) { "" }
        // If a layout has no EditText, the safe call yields null and toString() turns it into the
        // text "null", not an empty string.
        names[0] = binding.firstNameLayout.editText?.text.toString().trim()
        names[1] = binding.lastNameLayout.editText?.text.toString().trim()
        names[2] = binding.secondFirstNameLayout.editText?.text.toString().trim()
        names[3] = binding.secondLastNameLayout.editText?.text.toString().trim()
        names[4] = binding.otherFirstNameLayout.editText?.text.toString().trim()
        names[5] = binding.otherLastNameLayout.editText?.text.toString().trim()

        var ok = AppUtils.validateRequired(
            this,
            arrayOf(names[0], names[1]),
            arrayOf(binding.firstNameLayout, binding.lastNameLayout),
            false
        )

        if (binding.lyFestejado2.visibility == View.VISIBLE) {
            ok = AppUtils.validateRequired(
                this,
                arrayOf(names[2], names[3]),
                arrayOf(binding.secondFirstNameLayout, binding.secondLastNameLayout),
                ok
            )
        }

        // Nothing in this class changes lyOtro's visibility, so this branch depends on its initial
        // layout state or on code elsewhere.
        if (binding.lyOtro.visibility == View.VISIBLE) {
            ok = AppUtils.validateRequired(
                this,
                arrayOf(names[4], names[5]),
                arrayOf(binding.otherFirstNameLayout, binding.otherLastNameLayout),
                ok
            )

            // The other person's names are written to the model only when the combined flag is
            // false after this section's check.
            if (!ok) {
                mesa.nameOther = names[4]
                mesa.lastNameOther = names[5]
            }
        } else {
            // With the section hidden, any other-person names the incoming model already carried
            // are cleared.
            mesa.nameOther = ""
            mesa.lastNameOther = ""
        }

        // The list is built and the flow continues only when the flag is false; otherwise nothing
        // is stored and no screen opens.
        if (!ok) {
            labels += CelebratePerson(
                primaryGuestId,
                names[0],
                names[1],
                binding.primaryResponsibleCheck.isChecked
            )
            // Uses the same visibility test as the validation above, so the list holds one or two
            // entries. The other person never joins it and is carried only through nameOther and
            // lastNameOther.
            if (binding.lyFestejado2.visibility == View.VISIBLE) {
                labels += CelebratePerson(
                    secondaryGuestId,
                    names[2],
                    names[3],
                    binding.secondaryResponsibleCheck.isChecked
                )
            }

            mesa.celebratePersons = labels
            // Only idPlan "1" and "2" navigate; any other value stores the people on mesa but
            // starts no screen. For example, "2" skips MellaVioCrear4Activity and opens
            // MellaVioCrear5Activity with the counter "4 de 5".
            when (mesa.idPlan) {
                "1" -> {
                    val intent = Intent(this, MellaVioCrear4Activity::class.java)
                    intent.putExtra("mesa", mesa)
                    startActivity(intent)
                }

                "2" -> {
                    val intent = Intent(this, MellaVioCrear5Activity::class.java)
                    intent.putExtra("mesa", mesa)
                    intent.putExtra("textCount", "4 de 5")
                    startActivity(intent)

                }
            }
        }
    }
}
