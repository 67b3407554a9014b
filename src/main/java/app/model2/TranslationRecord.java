/*
 * Serializable bean for one translation pairing the source text and target language with the
 * translated text. All three are plain Strings that stay null until their setters run, and no
 * method checks or links their values.
 */
package app.model2;

import java.io.Serializable;

public class TranslationRecord implements Serializable {

    private String originalText;
    private String targetLanguage;
    private String targetText;

    public void setOriginalText(String originalText) {
        this.originalText = originalText;
    }

    public void setTargetLanguage(String targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public String getTargetText() {
        return targetText;
    }

    public String getOriginalText() {
        return originalText;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    public void setTargetText(String targetText) {
        this.targetText = targetText;
    }

}
