package internal;

/**
 * An Android class that holds its Hilt component manager: componentManager() gives the manager,
 * generatedComponent() the component it built.
 */
public interface GeneratedComponentManagerHolder extends dagger.hilt.internal.GeneratedComponentManagerHolder {
}
