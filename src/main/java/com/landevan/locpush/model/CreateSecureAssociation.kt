/*
 * Gson-mapped body with uuid and jwt; delete_associations is false unless the caller sets it.
 */
package com.landevan.locpush.model

import com.google.gson.annotations.SerializedName

internal class CreateSecureAssociation(
    @SerializedName("uuid") val uuid: String? = null,
    @SerializedName("jwt") val jwt: String? = null,
    @SerializedName("delete_associations") val deleteAllAssociations: Boolean = false,
)
