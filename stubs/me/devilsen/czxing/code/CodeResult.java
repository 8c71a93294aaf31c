// Stand-in for czxing's CodeResult: only what this app calls, written from its callers.
package me.devilsen.czxing.code;

/**
 * The text read from a code.
 */
public class CodeResult {

    private final String text;

    public CodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
