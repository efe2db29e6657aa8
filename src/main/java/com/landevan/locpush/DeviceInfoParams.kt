/*
 * Builds immutable device settings in which any value not set on the Builder stays null;
 * updateDeviceInfo treats a null isIdle as no idle update and saves only non-null values.
 */
package com.landevan.locpush

class DeviceInfoParams(builder: Builder) {
    class Builder {
        var mLanguage: String? = null
            private set
        var isIdle: Boolean? = null
            private set

        fun language(language: String): Builder {
            mLanguage = language
            return this
        }

        fun isIdle(idle: Boolean): Builder {
            this.isIdle = idle
            return this
        }

        fun build(): DeviceInfoParams {
            return DeviceInfoParams(this)
        }
    }

    val language: String? = builder.mLanguage
    val isIdle: Boolean? = builder.isIdle
}
