package dt.ote.poc.controllers

import app.download.TerminalParametersRepository
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse

/** Gives the profile and settings screens the terminal parameters (help, contact and web links) the app has stored. */
class ProfileController(private val terminalParametersRepository: TerminalParametersRepository) {
    fun getTerminalParameters(): TerminalParametersResponse? = terminalParametersRepository.loadCachedParameters()
}
