package com.cyridex.feature_auth.presentation.auth

import android.util.Patterns
import android.view.View
import com.cyridex.feature_auth.R

// ============================================
// Fragment Click Listeners
// ============================================

class AuthFragmentClickListener(
    private val fragment: AuthFragment,
    private val action: Int
) : View.OnClickListener {
    /**
     * Action 0 starts Google sign-in. Every other value takes the email path.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.viewModel.onContinueWithGoogleClicked(fragment.requireActivity())
            }
            else -> {
                val emailText = fragment.binding.inputEditText.text.toString()
                
                // Validate email using Android's standard Patterns.EMAIL_ADDRESS
                val isValidEmail = emailText.isNotEmpty() && 
                    Patterns.EMAIL_ADDRESS.matcher(emailText).matches()
                
                // Additional check: rejects numeric or hyphenated domains and short or non-alphabetic TLDs
                val domainPattern = Regex(
                    "^(?!\\d+$)" +                          // not digits only
                    "(?!\\.[^@]+@)" +                       // no leading dot in section before @
                    "(?!.*\\.\\.)" +                        // no consecutive dots
                    "(?!.*@.*[-_]$)" +                      // cannot end with - or _
                    "(?!.*@[^@]{65,}$)" +                   // domain too long (65+ chars)
                    "(?!.*@.*\\..{1}$)" +                   // TLD too short (only 1 char)
                    "(?!.*@.*\\.[0-9]+$)" +                 // TLD cannot be only digits
                    "(?!.*@.*\\.[^@]{0,1}$)" +              // TLD cannot be empty or a single char
                    "(?!.*@.*-)" +                          // no hyphen after @
                    "(?!.*@.*\\.[0-9].*$)" +                // no domain label after a dot starts with a digit
                    "(?!.*@.*\\.[^.]+\\d+$)" +              // cannot end with digits
                    "(?!.*@.*\\.[^.]*\\d[^.]*$)" +          // TLD cannot contain digits
                    "[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}\$"  // local part, @, domain and a TLD of 2+ letters
                )
                // matches needs the whole string to fit the pattern, so a valid address inside
                // other text is rejected.
                val isValidDomain = domainPattern.matches(emailText)
                
                if (emailText.isNotEmpty() && isValidEmail && isValidDomain) {
                    fragment.viewModel.getVerificationCode(emailText)
                } else {
                    // This error stays until the next edit, when EmailTextWatcher clears it.
                    fragment.binding.inputLayout.error =
                        fragment.getString(R.string.auth_screen_error_email_format)
                }
            }
        }
    }
}
