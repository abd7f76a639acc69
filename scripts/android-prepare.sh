#!/usr/bin/env bash
# Build step (generate-sources): unpacks the AARs that Maven resolved (classes into the class
# directories), compiles their resources together with the app's through Debian's aapt, writes the
# R classes and Robolectric's test_config.properties.
set -euo pipefail
base=$1
fwres=$2
t=$base/target
cd "$base"
mkdir -p "$t/aars" "$t/classes" "$t/test-classes" "$t/generated-sources/r" \
  "$t/generated-test-resources/com/android/tools"

main=$(tr ':' '\n' < "$t/aars-main.txt" | grep '\.aar$' || true)
test=$(tr ':' '\n' < "$t/aars-test.txt" | grep '\.aar$' || true)
stamp=$t/aars/.unpacked
if [ ! -f "$stamp" ] || [ "$t/aars-test.txt" -nt "$stamp" ] || [ scripts/fix-aar-res.py -nt "$stamp" ]; then
  rm -rf "$t/aars"; mkdir -p "$t/aars"
  for aar in $test; do
    name=$(basename "$aar" .aar)
    dest=$t/test-classes
    if grep -qxF "$aar" <<< "$main"; then dest=$t/classes; fi
    unzip -q -o "$aar" -d "$t/aars/$name"
    for jar in "$t/aars/$name/classes.jar" "$t/aars/$name"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x "META-INF/*" >/dev/null 2>&1 || true
    done
    grep -qxF "$aar" <<< "$main" && echo "$name" >> "$t/aars/main.list" || true
  done
  python3 scripts/fix-aar-res.py "$t/aars"
  touch "$stamp"
fi

# resource folders: the app's first, then each library's, consumers before what they use
res=(-S src/main/res)
packages=com.pelrozo.olleh.biz
for name in $(cat "$t/aars/main.list"); do
  d=$t/aars/$name
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
# R classes the code names beside the app's own
packages+=:bto.res:bto.resource:app.res:bto.app:app.config:bto.config:app.main

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$fwres" \
  --extra-packages "$packages" -J "$t/generated-sources/r" -F "$t/resources.ap_"
python3 scripts/resource-holders.py "$t/generated-sources/r"

cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
PROPS
