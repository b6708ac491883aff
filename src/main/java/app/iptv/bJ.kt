package app.iptv

object bJ {
    /** modifierMaterializerOf. */
    @JvmStatic fun z(modifier: yU) = Kj(modifier)
}
