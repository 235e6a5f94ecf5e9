#!/usr/bin/env bash
# Run by Maven (generate-sources) with the compile class path and the pom's excluded.sources. Copies src/main/java to target/src, leaving out the files named in the
# arguments (the pom's excluded.sources), unpacks the AARs that maven-dependency-plugin copied to target/aar
# (main) and target/aar-test (tests) onto the class path, and has Debian's aapt build R.java and the binary
# resources that Robolectric loads (target/resources.ap_, named in test_config.properties).
set -eu
cd "$(dirname "$0")"
CP=$1; shift
rm -rf target/src target/aarx
rm -rf target/generated-sources/r
mkdir -p target/aarx target/classes target/test-classes/com/android/tools target/generated-sources/r
cp -r src/main/java target/src
for f in $*; do rm "target/src/$f"; done
S=""; PK=""
for a in target/aar/*.aar target/aar-test/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar); d=target/aarx/$n; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case "$a" in target/aar-test/*) out=target/test-classes;; *) out=target/classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null
  if [ -d "$d/res" ]; then S="$S -S $d/res"; PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${PK#:}"
# The libraries' R classes are compiled here, apart: Kotlin resolves library classes wrongly where a library's
# package also has sources.
rm -rf target/r-libs; mkdir -p target/r-libs
for d in target/generated-sources/r/*; do [ "$d" = target/generated-sources/r/insta ] || mv "$d" target/r-libs/; done
javac -nowarn -d target/classes $(find target/r-libs -name '*.java')
# kotlinc's class path: the AARs' classes.jar, then the dependencies (without target/classes).
echo "-Xnullability-annotations=@android.annotation:warn -classpath $(ls target/aarx/*/classes.jar | tr '\n' ':')$(echo "$CP" | tr ':' '\n' | grep -v '/target/classes$' | tr '\n' ':')" > target/kotlin.args
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=insta.analyze.get.stats.and.likes
P
