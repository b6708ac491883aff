package app.iptv

/** The focus requester a profile item gets, sharing its sz's requester. */
class ItemModifier(requester: sz) : sz(requester.a)
