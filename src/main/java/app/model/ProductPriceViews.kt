package app.model

/** A product's discount as the gift cart reads it: percent off and the price after it. */
class ProductDiscount(val percent: Int, val price: String)

/** A product's price as the gift cart reads it (a decimal string). */
class ProductPrice(val amount: String)
