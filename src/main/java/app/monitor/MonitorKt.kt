package app.monitor

// Placeholder that always fails when called.
private fun rejectPrivateMonitorEnter(monitor: Any) {
    // The monitor argument is ignored, and every call throws whatever it is given.
    throw UnsupportedOperationException("This function can only be used privately")
}

// Placeholder that always fails when called.
private fun rejectPrivateMonitorExit(monitor: Any) {
    throw UnsupportedOperationException("This function can only be used privately")
}
