/*
 * Shows a password-strength bar whose color and bar weights follow the text of a watched field. A
 * caller hands a TextView to setPasswordTextView, and each edit then runs updateStrength.
 * updateStrength scores the text and passes one Strength to setViewStrength, which retints and
 * reweights the two bars. The bars are found once at construction and kept in the two fields.
 */
package gr.dorvovik.id.sdk.ui.component

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import gr.dorvovik.cosmotetv.android.R
import logging2.StringUtils
import androidx.core.content.ContextCompat
import java.util.regex.Matcher
import java.util.regex.Pattern

class PasswordStrengthView(context: Context, attrs: AttributeSet) :
  ConstraintLayout(context, attrs, -1) {
  @JvmField
  var emptyBar: View? = null
  @JvmField
  var coloredBar: View? = null

  init {
    // Inflated without attaching and then added by hand, so the found bars are the children shown
    // inside this view.
    val view =
      LayoutInflater.from(context).inflate(R.layout.password_strength_view_layout, this, false)
    emptyBar = view.findViewById<View>(R.id.empty_bar)
    coloredBar = view.findViewById<View>(R.id.colored_bar)
    this.addView(view)
  }

  private fun setViewStrength(strength: Strength) {
    // Both bars must exist and carry LinearLayout.LayoutParams, or these casts throw.
    val emptyBarLayoutParams = emptyBar?.layoutParams as LinearLayout.LayoutParams

    val coloredBarLayoutParams = coloredBar?.layoutParams as LinearLayout.LayoutParams

    // A fresh drawable is loaded on each call, and SRC_IN replaces its colors with the chosen one.
    val coloredBarBackground: Drawable? =
      context.getDrawable(R.drawable.colored_progress_bar_rounded_background)

    // Weights are relative: Low gives the colored bar 2 to the empty bar's 1, and Medium reverses
    // that to 1 to 2.
    when (strength) {
      Strength.Low -> {
        emptyBarLayoutParams.weight = 1f
        coloredBarLayoutParams.weight = 2f
        coloredBarBackground?.setColorFilter(
          ContextCompat.getColor(context, R.color.passwordStrengthRedColor),
          PorterDuff.Mode.SRC_IN
        )
      }
      Strength.Medium -> {
        emptyBarLayoutParams.weight = 2f
        coloredBarLayoutParams.weight = 1f
        coloredBarBackground?.setColorFilter(
          ContextCompat.getColor(context, R.color.passwordStrengthYellowColor),
          PorterDuff.Mode.SRC_IN
        )
      }
      Strength.High -> {
        emptyBarLayoutParams.weight = 1f
        coloredBarLayoutParams.weight = 0f
        coloredBarBackground?.setColorFilter(
          ContextCompat.getColor(context, R.color.passwordStrengthGreenColor),
          PorterDuff.Mode.SRC_IN
        )
      }
    }
    coloredBar?.background = coloredBarBackground
    emptyBar?.layoutParams = emptyBarLayoutParams
    coloredBar?.layoutParams = coloredBarLayoutParams
  }

  fun setPasswordTextView(textView: TextView?) {
    if (textView != null) {
      // Each call adds one more watcher and none is removed; nothing is scored until the text
      // first changes.
      textView.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
          editable?.let {
            updateStrength(this@PasswordStrengthView, it.toString())
          }
        }
      })
    }
  }

  enum class Strength {
    Low,
    Medium,
    High
  }

  companion object {
    @JvmStatic
    fun updateStrength(view: PasswordStrengthView, input: String) {
      var strength = Strength.Low

      // -1 marks input that fails the basic length and character rules
      var tempScore = -1

      // Only text of 6 to 255 characters with no space, ?, * or | earns points: one each for a
      // digit, a listed symbol and a letter, so the score runs 0 to 3.
      if (input.length >= 6 && input.length <= 255 && !input.contains(" ")
        && !input.contains("?") && !input.contains("*") && !input.contains("|")
      ) {
        tempScore = (if (StringUtils.hasDigit(input)) 1 else 0)
        val m: Matcher = Pattern.compile("[!@#\$%&()_+=<>{}\\[\\]~-]").matcher(input)
        if (m.find()) {
          tempScore++
        }
        if (StringUtils.hasLetter(input)) {
          tempScore++
        }
      }

      // Every input ends in one branch: a score under 2, including -1 for empty text, gives Low; 2
      // gives Medium; 3 gives High. For example, "abc123" scores 2 and "abc12!" scores 3.
      if (input.length == 1) {
        strength = Strength.Low
        view.setViewStrength(strength)
      } else if (1 <= input.length && 5 >= input.length || tempScore < 2) {
        strength = Strength.Low
        view.setViewStrength(strength)
      } else if (input.length >= 6 && tempScore == 2) {
        strength = Strength.Medium
        view.setViewStrength(strength)
      } else if (tempScore >= 3) {
        strength = Strength.High
        view.setViewStrength(strength)
      }
    }
  }
}
