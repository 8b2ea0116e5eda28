// Stand-in for the MSA OAID SDK's listener and id supplier (com.bun.miitmdid.interfaces).
package com.bun.miitmdid.interfaces

interface IIdentifierListener {
    fun OnSupport(isSupport: Boolean, supplier: IdSupplier)
}

interface IdSupplier {
    val oaid: String
    val vaid: String
    val aaid: String
}
