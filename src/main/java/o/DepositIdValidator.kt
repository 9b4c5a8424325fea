/*
 * Checks a deposit identifier: over 30 characters, or containing a dollar sign or hash, yields
 * INVALID with a message; otherwise, including a null input, yields UNKNOWN. Example: a
 * 31-character token fails on length before characters are checked.
 */
package o

import javax.inject.Inject

class DepositIdValidator @Inject constructor() : InputValidator {
    override fun validate(token: String?): ValidationResult {
        return if(token != null){
            if(token.length > 30)
                ValidationResult(ResultType.INVALID, "شناسه واریز نمی‌تواند بیشتر از 30 کاراکتر باشد")
            else
                if(token.contains("$", false)||token.contains("#", false))
                    ValidationResult(ResultType.INVALID, "مجاز به استفاده از کاراکترهای $ یا # نمی‌باشید")
                else
                    ValidationResult(ResultType.UNKNOWN, "عدم خطا در بررسی شناسه واریز")
        }else
            ValidationResult(ResultType.UNKNOWN, "عدم خطا در بررسی شناسه واریز")
    }

    companion object
}
