package app.mellavio.crear

import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import app.binding2.PanelBinding

// The names ZipCodeResultHandler uses for the address form's views, over the panel binding's fields.

/** The block of address fields that the handler shows once the postal code is valid. */
internal val PanelBinding.addressLayout: LinearLayout get() = fieldsLayout

internal val PanelBinding.city: TextInputEditText get() = cityInput

internal val PanelBinding.state: TextInputEditText get() = stateInput

/** Receives the service's municipio. */
internal val PanelBinding.neighborhood: TextInputEditText get() = municipalityInput

/** The panel's button, relabeled once the postal code is valid. */
internal val PanelBinding.continueButton: MaterialButton get() = icon
