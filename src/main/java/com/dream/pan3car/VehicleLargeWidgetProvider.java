/*
 * Large widget provider that inherits all update, refresh and cleanup behavior from
 * VehicleMediumWidgetProvider.
 */
package com.dream.pan3car;

public final class VehicleLargeWidgetProvider extends VehicleMediumWidgetProvider {
}
