/*
 * Mutable holder grouping a batch id and title with lists of translation records and colour
 * entries and one MakeupConfig handler. Every setter stores the reference as given and every
 * getter returns it, with no copying or null checks, so shared lists can change under the holder.
 */
package app.model2;

import app.callback3.MakeupConfig;
import java.util.List;

public class TranslationBatch {

    private List<TranslationRecord> translations;
    private String title;
    private String batchId;
    private List<MakeupColor> makeupColors;
    /**
     * Stored and returned as is; no method here calls it.
     */
    private MakeupConfig handler;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTranslations(List<TranslationRecord> translations) {
        this.translations = translations;
    }

    public List<MakeupColor> getMakeupColors() {
        return makeupColors;
    }

    public List<TranslationRecord> getTranslations() {
        return translations;
    }

    public String getTitle() {
        return title;
    }

    public void setHandler(MakeupConfig handler) {
        this.handler = handler;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setMakeupColors(List<MakeupColor> makeupColors) {
        this.makeupColors = makeupColors;
    }

    public MakeupConfig getHandler() {
        return handler;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }
}
