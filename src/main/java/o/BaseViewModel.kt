package o

import android.app.Application

/**
 * The app's base view model under the name that about sixty files use (view models, and the
 * fragments typed by them): it is support.BaseViewModel, joined here by extending it, so that these
 * view models get its exception handler and error-body reading.
 */
abstract class BaseViewModel(application: Application) : support.BaseViewModel(application)
