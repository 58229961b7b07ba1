#!/usr/bin/env bash
# Run by the Maven build (generate-sources). Unpacks the AARs that copy-dependencies put in
# target/aar and puts their classes on the class path (target/classes; androidx.test's in
# target/test-libs, which surefire adds). Then runs Debian's aapt once per app: R for the app and
# every AAR package, the app's resources apk, and Robolectric's test_config.properties for it.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
res=(-S src/main/res)
pkgs=()
for aar in "$t"/aar/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    case $(basename "$d") in
        androidx.test.*) out=$t/test-libs ;;
        *) out=$t/classes ;;
    esac
    mkdir -p "$out"
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$out" -x 'META-INF/*'; fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    # androidx.core's res holds all of support-compat's, and aapt rejects the two side by side.
    case $d in *support-compat-*) continue ;; esac
    if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)

mkdir -p "$t/generated-sources/r" "$t/apk"
for app in arabic islamicbangla; do
    aapt package -f -m --auto-add-overlay \
        -M "src/$app/AndroidManifest.xml" \
        -I /usr/share/android-framework-res/framework-res.apk \
        "${res[@]}" -A src/main/assets \
        -J "$t/generated-sources/r" --extra-packages "$extra" \
        -F "$t/apk/$app.apk"
    mkdir -p "$t/config/$app/com/android/tools"
    printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
        "$PWD/src/$app/AndroidManifest.xml" "$t/apk/$app.apk" "com.lorrator.$app" \
        > "$t/config/$app/com/android/tools/test_config.properties"
done
