package app.iptv

import com.google.common.base.Supplier

interface yn0 : Supplier<Any?>
