/*
 * Fetches signed terminal parameters, checks their JWS signature with an embedded RSA public key,
 * and keeps the decoded parameters in the shared StartupState while a background coroutine saves
 * them. terminalParametersHref must be assigned before fetchParameters runs. loadCachedParameters
 * serves the in-memory copy and reads the JSON file from app storage only while that copy is null.
 */
package app.download

import android.os.Build
import android.util.Base64
import app.content.StartupState
import app.content.TerminalParametersSaveCoroutine
import logging.Logger2
import app.util.AppUtils
import app.request.TerminalParametersRequest
import com.google.gson.Gson
import dt.ote.poc.data.entity.middleware.HrefContainer
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponse
import dt.ote.poc.data.entity.middleware.responses.TerminalParametersResponseSigned
import io.jsonwebtoken.Jwts
import java.io.InputStreamReader
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TerminalParametersRepository(
  private val terminalParametersUseCase: TerminalParametersRequest,
  private val memoryDataSource: StartupState,
  private val gson: Gson,
) {
  /** Link to the terminal parameters resource. */
  lateinit var terminalParametersHref: HrefContainer

  suspend fun fetchParameters() {
    // Reading terminalParametersHref before it has been assigned throws
    // UninitializedPropertyAccessException.
    terminalParametersUseCase.href = terminalParametersHref.href
    val terminalParametersEncrypted = terminalParametersUseCase.execute()
    verifyParameters(terminalParametersEncrypted)
  }

  /**
   * Returns the terminal parameters cached in memory,
   * otherwise loads them from file.
   */
  fun loadCachedParameters(): TerminalParametersResponse? {
    // The file is read only while the memory copy is null, so a failed read is retried on the next
    // call.
    if (memoryDataSource.terminalParameters == null) {
      memoryDataSource.terminalParameters =
        try {
          memoryDataSource.application.openFileInput("terminalParameters.json").use { fis ->
            InputStreamReader(fis).use { reader ->
              memoryDataSource.gson.fromJson(reader, TerminalParametersResponse::class.java).also {
                if (Logger2.getLevel() > 0)
                  Logger2.debug(null as Throwable?, "Result from terminalParameters.json: $it")
              }
            }
          }
        } catch (ex: Exception) {
          if (Logger2.getLevel() > 0)
            Logger2.error(null as Throwable?, "Error during reading terminalParameters.json: ${ex.message}")
          // A missing or unparsable file stores null rather than throwing, and that null is also
          // what this call returns.
          null
        }
    }
    return memoryDataSource.terminalParameters
  }

  /** Checks the signature of the parameters with the public key and stores the content. */
  fun verifyParameters(
    terminalParameters: TerminalParametersResponseSigned,
  ) {
    try {
      val publicKeyBytes =
        Base64.decode(
          "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA7fYdTFbYTdPK2ulkxWxCWk64BfQhaBUykSJwBiutpnKHEp15Ul2vfXK4kixcZf1qb+vOkbOrTKaOY+SsoVPDiyyi+q2RzojQBCnV8/K0qHgFBM1jFxHJvMWzo31JuxtxIK3GQqgAIBMLryRLI9MF+c8QmFApJIApcFSRuH7AXRHhrf+8r3Yqkd7ThrOxJJpa2l4Fm2SzfmygdcgHsoR02lqmxFr3Qh4H5186kQ539SB/axEL2dZ/rPmNno4Cb8LbZJA2+COknTnFh1QSn7MM8wBKr0zrp6METUPtjYBCJ7xe/hfZeeiV41MSIIhqrpVlkuyqUe0OPKeSJ2WEZLaUgky8quoSfYB2ODtZp2CG/3w/pM9KgJY6RVjoeof5+aLgfo3nRT0sRhXM6d582RyEFgPdLM4Q5UkYNoFOfBNLpT0yQFEWzUv6D9n9qJjBIItq0Pe0T3BiWvYe3pu6frTIXtwry/KnOzVoXzlnScAuC1LL6aJWI0OnrYovO2+kfNQNJ/ciLXzvOFWPoQ9FyuNr+l3lqTLexKjuenWJeKOLdj45lDpDxIMbvBZmJXfmWkUZiC0aIczCsJJeJXt6KJGi2Ec7bu3dESEA6Bdk0npHRnqiPBpHre62+A/E2wr2vcbLnAX/b4Uv5WWYnva0E/fwMuXobTJo5hqquBoU6sb0yB8CAwEAAQ==",
          Base64.NO_PADDING,
        )
      // The decoded bytes are parsed as an X.509 SubjectPublicKeyInfo structure for an RSA key.
      val keySpec = X509EncodedKeySpec(publicKeyBytes)
      val keyFactory = KeyFactory.getInstance("RSA")
      val publicKey = keyFactory.generatePublic(keySpec)

      // parseClaimsJws throws when the token is malformed or its signature does not match this
      // key; the catch below then leaves the stored parameters and the preference unchanged.
      val jws = Jwts.parserBuilder().setSigningKey(publicKey).build().parseClaimsJws(terminalParameters.data)
      // The claims map is round-tripped through JSON so Gson can bind it to the
      // TerminalParametersResponse type.
      val terminalParametersInner = gson.fromJson(gson.toJson(jws.body), TerminalParametersResponse::class.java)
      /* Force Widevine L3 */
      val forceL3 = terminalParametersInner?.dlevel?.contains(Build.MODEL) == true
      // The flag is true only when dlevel contains this device's Build.MODEL; a null result or a
      // missing dlevel stores false.
      AppUtils.setPrefBoolean("playerForceWidevineL3", forceL3)
      memoryDataSource.terminalParameters = terminalParametersInner
      // GlobalScope ties the save to no caller, so it is not cancelled with the caller and may
      // finish after this method returns.
      GlobalScope.launch(block = TerminalParametersSaveCoroutine(memoryDataSource, terminalParametersInner))
    } catch (e: Throwable) {
      // Failures are only printed, so callers cannot tell that verification or storage did not
      // happen.
      e.printStackTrace()
    }
  }
}
