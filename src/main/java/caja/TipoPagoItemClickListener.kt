package caja

/** The payment-type picker's row click (certificate or wallet). */
typealias TipoPagoItemClickListener = app.ui.caja.CajaOptionClickListener
