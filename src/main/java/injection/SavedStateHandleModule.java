package injection;

/**
 * Hilt's view-model module for the SavedStateHandle (a later Hilt version than 2.42 has it), as the
 * app's aggregated dependencies list it. It binds nothing here: no view model is injected.
 */
public final class SavedStateHandleModule {
    private SavedStateHandleModule() {
    }
}
