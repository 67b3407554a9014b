package com.elvivan.aipaint.tab_aipaint;

/**
 * Called once when AiPaintFatherFragment sets up its views. The first commit holds neither this class nor any
 * event name or endpoint for it, so nothing is reported.
 */
final class HomeItemReporter {
    private HomeItemReporter() {
    }

    static void report() {
    }
}
