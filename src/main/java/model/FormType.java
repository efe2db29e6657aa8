/*
 * Six form types, each with a code and a needUserInput flag. fromCode returns the type whose code
 * equals the input, or null otherwise; "3" gives FORM3 and "7" gives null.
 */
package model;

public enum FormType {
    FORM1("1", true),
    FORM2("2", false),
    FORM3("3", true),
    FORM4("4", false),
    FORM5("5", true),
    FORM6("6", true);

    public final boolean needUserInput;
    public final String value;

    FormType(String value, boolean needUserInput) {
        this.value = value;
        this.needUserInput = needUserInput;
    }

    public static FormType fromCode(String value) {
        for (FormType operator : FormType.values()) {
            if (operator.value.equals(value)) {
                return operator;
            }
        }

        return null;
    }
}
