package app.auth

import androidx.lifecycle.ViewModel
import app.main.MainViewModel

/**
 * The info tab's model: logging out ends the app's session with the social network.
 */
class InfoViewModel : ViewModel() {

    fun logout() {
        MainViewModel.shared.endSession()
    }
}
