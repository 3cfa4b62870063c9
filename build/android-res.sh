#!/usr/bin/env bash
# Puts the Android libraries (AARs copied by maven-dependency-plugin into target/aars) into the build:
# their classes.jar (and libs/*.jar) into target/classes, their res/ through aapt with the app's own,
# which writes com.bradero.jyxyx.R, each library's R and target/resources.ap_; then the
# test_config.properties through which Robolectric finds the manifest, the resource apk and the assets.
set -euo pipefail
framework="$1"
base="$(pwd)"
target="$base/target"
classes="$target/classes"
gen="$target/generated-sources/r"
mkdir -p "$classes" "$gen"

res_args=()
packages=()
for file in "$target"/aars/*.aar; do
    aar="${file%.aar}/"
    if [ ! -d "$aar" ] || [ "$file" -nt "$aar" ]; then
        rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$file")
        # this aapt knows <id name="x"/> only as <item type="id" name="x"/>, and takes no new format for android:*
        [ -d "$aar"res ] && find "$aar"res -name '*.xml' -path '*/values*' -exec sed -i \
            -e 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' \
            -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    fi
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] || continue
        (cd "$classes" && jar xf "$jar")
    done
    rm -rf "$classes/META-INF/MANIFEST.MF"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -n 1)
    # the support library's classes serve refresh-layout-kernel; androidx's resources stand for its own
    [[ "$pkg" == android.support.* ]] && continue
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        res_args+=(-S "$aar"res)
    fi
    [ -n "$pkg" ] && packages+=("$pkg")
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    ${extra:+--extra-packages "$extra"} -I "$framework" -J "$gen" -F "$target/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.bradero.jyxyx
PROPS
