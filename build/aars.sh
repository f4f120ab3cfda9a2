#!/usr/bin/env bash
# Puts the resolved AARs where the build sees them: each AAR is unpacked under target/aars, its
# classes.jar and libs/*.jar are unpacked into target/classes, and Debian's aapt links the app's
# resources with the AARs' into R (target/generated-sources/r) and target/app.ap_ for Robolectric.
# Usage: build/aars.sh <file listing the AARs, ':'-separated>
# aapt links against the framework resources of Debian's android-framework-res.
set -euo pipefail
list=$1
framework=$(dpkg -L android-framework-res | grep '/framework-res\.apk$' | head -1)
out=target/aars classes=target/classes gen=target/generated-sources/r
mkdir -p "$out" "$classes" "$gen"
res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
packages=(com.dale.olddating com.talvomex.core)
IFS=: read -ra aars < "$list" || true
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  dir=$out/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$classes" -x 'META-INF/*' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
      # aapt1 reads neither aapt2's <id name=.../>, a format on a styleable's android: attribute,
      # nor a library layout's @id reference to an id it declares nowhere.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")( */>|></id>)#<item type="id" name=\1/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  # The old support library is there for SmartRefreshLayout's classes alone; its resources
  # repeat androidx's.
  case $aar in */com/android/support/*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
asset_args=()
[ -d src/main/assets ] && asset_args=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" --custom-package com.talvomex.olddating \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F target/app.ap_
