package app.iptv

import androidx.lifecycle.ViewModelProvider

/**
 * ViewModelProvider.Factory, as a type.
 */
class ViewModelFactory(factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
