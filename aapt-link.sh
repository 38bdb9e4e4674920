#!/usr/bin/env bash
# Links the app's res/ and every AAR's res/ with Debian's aapt into R classes and the resource
# package that Robolectric loads; unpacks the AARs' classes onto the class path directories.
# Usage: aapt-link.sh <basedir> <target>
set -euo pipefail
base=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
res_args=(); packages=()
for scope in main test; do
  classes=$target/aar-classes; [ $scope = test ] && classes=$target/aar-test-classes
  mkdir -p "$classes"
  for aar in "$target"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aars/x/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
      # aapt v1 refuses a format on attributes redeclared from the android namespace
      for v in "$dir"/res/values*/*.xml; do
        [ -e "$v" ] && sed -i -E 's/<attr format="[^"]*" name="android:([A-Za-z_]+)"/<attr name="android:\1"/g' "$v"
      done
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
      done
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app-resources.ap_"
