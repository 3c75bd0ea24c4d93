#!/bin/bash
# Unpacks the AARs onto the class paths, makes their resources readable by Debian's aapt,
# runs aapt for driver.sabahbar.R and the packed resources, writes the library R stubs and
# Robolectric's test_config.properties.
# Also lays out target/app-src: src/main/java plus the stand-ins in stubs/java, and builds the
# empty native library that stands in for SQLCipher's.
# Usage: android-prep.sh BASEDIR TARGET FRAMEWORK_RES_APK PACKAGE
set -e
base=$1; target=$2; fw=$3; pkg=$4
rm -rf "$target/app-src"; mkdir -p "$target/app-src"
(cd "$base/src/main/java" && find . -type f -name '*.[jk]*' | sed 's|^\./||') | while read -r f; do
  mkdir -p "$target/app-src/$(dirname "$f")"; ln -s "$base/src/main/java/$f" "$target/app-src/$f"
done
(cd "$base/stubs/java" && find . -type f | sed 's|^\./||') | while read -r f; do
  mkdir -p "$target/app-src/$(dirname "$f")"; ln -s "$base/stubs/java/$f" "$target/app-src/$f"
done
mkdir -p "$target/native"
[ -e "$target/native/libsqlcipher.so" ] || gcc -shared -fPIC -o "$target/native/libsqlcipher.so" "$base/stubs/sqlcipher.c"
resargs=(-S "$base/src/main/res")
attrs=$target/framework-attrs.txt
[ -s "$attrs" ] || aapt dump resources "$fw" | grep -o 'spec resource [^ ]* android:attr/[A-Za-z0-9_]*' | sed 's|.*/||' | sort -u > "$attrs"
fixdirs=()
for scope in main test; do
  out=$target/classes; [ $scope = test ] && out=$target/test-classes
  mkdir -p "$out" "$target/aar/$scope"
  for aar in "$target/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    [ $scope = test ] && [ -e "$target/aar-files/main/$name.aar" ] && continue
    dir=$target/aar/$scope/$name
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
      done
      [ -d "$dir/res" ] && fixdirs+=("$dir/res")
    fi
    if [ $scope = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      resargs+=(-S "$dir/res")
    fi
  done
done
[ ${#fixdirs[@]} -gt 0 ] && java "$base/tools/AarResFix.java" "$attrs" "${fixdirs[@]}"
gen=$target/app-src
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${resargs[@]}" -A "$base/src/main/assets" -I "$fw" -J "$gen" -F "$target/app-resources.apk"
rjava=$gen/${pkg//.//}/R.java
perl -0pi -e 's{/\*\*.*?\*/}{}gs; s/public static final class/public static class/g' "$rjava"
# Each library package's R reads the app's ids through its superclasses.
for man in "$target"/aar/main/*/AndroidManifest.xml; do
  lib=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
  dir=$(dirname "$man")
  { [ -n "$lib" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; } || continue
  f=$gen/${lib//.//}/R.java; [ -e "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  {
    echo "package $lib; public final class R {"
    for c in $(grep -o 'public static class [a-z]*' "$rjava" | awk '{print $4}'); do
      echo "  public static class $c extends $pkg.R.$c {}"
    done
    echo "}"
  } > "$f"
done
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-resources.apk
android_custom_package=$pkg
CFG
