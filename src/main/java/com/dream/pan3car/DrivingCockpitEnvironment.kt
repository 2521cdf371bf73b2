package com.dream.pan3car

/** The car's surroundings as the cockpit shows them: dark turns the cockpit's dark palette on. */
data class DrivingCockpitEnvironment(@JvmField val isDark: Boolean) {
    @JvmField val darkMode = isDark
    @JvmField val active = isDark
}
