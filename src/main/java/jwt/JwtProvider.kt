package jwt

/** Gives the push library a fresh jwt when the current one has expired (null: none to give). */
typealias JwtProvider = suspend () -> String?
