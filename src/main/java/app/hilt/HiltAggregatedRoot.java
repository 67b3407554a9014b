package app.hilt;

import app.hilt.annotation.HiltAggregatedRootAnnotation;
import dagger.hilt.android.HiltAndroidApp;

/**
 * Records the Hilt application root.
 */
@HiltAggregatedRootAnnotation(
  originatingRoot = "com.elvivan.start.App",
  originatingRootPackage = "com.elvivan.start",
  originatingRootSimpleNames = "App",
  root = "com.elvivan.start.App",
  rootAnnotation = HiltAndroidApp.class,
  rootPackage = "com.elvivan.start",
  rootSimpleNames = "App"
)
public class HiltAggregatedRoot {
}
