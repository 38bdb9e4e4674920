/*
 * Plain holder for OAuth grant fields, client credentials, tokens, and email and password, all
 * nullable.
 */
package com.ralviria.new_scope_android.models

class OAuthentication {

  var grantType: String? = null
  var clientId : String? = null
  var clientSecret: String? = null
  var accessToken: String? = null
  var refreshToken: String? = null
  var email : String? = null
  var password : String? = null

}
