#!/usr/bin/env bash
# Makes R for the app, for com.fennetix.uauth and for the libraries whose classes read their own R,
# and the resource package that Robolectric loads (named in com/android/tools/test_config.properties).
# $1 manifest, $2 the app's res, $3 the unpacked AARs, $4 the generated sources, $5 the target folder.
set -euo pipefail
manifest=$(readlink -f "$1") res=$(readlink -f "$2") aars=$(readlink -f "$3") gen=$(readlink -f -m "$4") target=$(readlink -f -m "$5")
framework=/usr/share/android-framework-res/framework-res.apk
packages=com.fennetix.uauth:androidx.activity:androidx.appcompat.resources:androidx.core:androidx.customview.poolingcontainer
packages=$packages:androidx.compose.foundation:androidx.compose.ui:androidx.compose.ui.graphics:androidx.compose.material3
packages=$packages:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate:androidx.startup:androidx.work
packages=$packages:coil.base:com.alipay.sdk
args=()
for dir in "$aars"/*/res; do args+=(-S "$dir"); done
mkdir -p "$gen" "$target/robolectric/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -M "$manifest" -S "$res" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.dream.pan3car
PROPS
