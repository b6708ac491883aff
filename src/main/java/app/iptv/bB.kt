package app.iptv

/** A function of two arguments: restart lambdas and effect bodies. */
interface bB : (Any?, Any?) -> Any?
