#!/usr/bin/env bash
# Run by Maven (generate-sources). Copies src/main/java to target/src, leaving out the files named in the
# arguments (the pom's excluded.sources), unpacks the AARs that maven-dependency-plugin copied to target/aar
# (main) and target/aar-test (tests) onto the class path, and has Debian's aapt build R.java and the binary
# resources that Robolectric loads (target/resources.ap_, named in test_config.properties).
set -eu
cd "$(dirname "$0")"
rm -rf target/src target/aarx
mkdir -p target/aarx target/classes target/test-classes/com/android/tools target/generated-sources/r
cp -r src/main/java target/src
for f in $*; do rm "target/src/$f"; done
S=""; PK=""
for a in target/aar/*.aar target/aar-test/*.aar; do
  [ -f "$a" ] || continue
  n=$(basename "$a" .aar); d=target/aarx/$n; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  case "$a" in target/aar-test/*) out=target/test-classes;; *) out=target/classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d "$out" -x 'META-INF/*' 2>/dev/null
  if [ -d "$d/res" ]; then S="$S -S $d/res"; PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ --extra-packages "${PK#:}"
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=insta.analyze.get.stats.and.likes
P
