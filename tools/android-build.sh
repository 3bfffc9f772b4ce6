#!/bin/bash
# Unpacks the served AARs onto the class path (OneSignal's old support-library names rewritten to AndroidX) and
# compiles the app's resources with theirs by Debian's aapt: R classes and the resources.ap_ that Robolectric reads.
set -e
out=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/aapt" "$out/aar"
res=()
pkgs=()
for scope in main test; do
    dest=$out/classes
    [ $scope = test ] && dest=$out/test-classes
    for aar in "$out"/aars/$scope/*.aar; do
        [ -f "$aar" ] || continue
        dir=$out/aar/$(basename "$aar" .aar)
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ "$(basename "$dir")" = OneSignal ]; then
            java -cp "$out/tools/*" "$base/tools/Jetify.java" "$dir/classes.jar" "$dest"
        else
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*' 2>/dev/null
            done
        fi
        if [ $scope = main ]; then
            [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res+=(-S "$dir/res")
            [ -s "$dir/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        fi
    done
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
