#!/bin/sh
# Compiles src/main/res and the libraries' res (rewritten by resfilter.py) with Debian's aapt v1
# (and the libraries' assets) into target/app.ap_, and writes R.java for the app's packages and the libraries that read R.
# usage: aapt.sh BASEDIR TARGET_DIR
set -e
base=$1; target=$2
fw=/usr/share/android-framework-res/framework-res.apk
lib_res=""
while read -r name; do
  [ -n "$name" ] && [ -d "$target/aar-res/$name/res" ] && lib_res="$lib_res $target/aar-res/$name/res"
done < "$target/aar-res/order.txt"
rm -rf "$target/fres" "$target/generated-sources/r"
mkdir -p "$target/fres" "$target/generated-sources/r"
python3 "$base/build/resfilter.py" "$target/fres" $lib_res
S="-S $base/src/main/res"
while read -r name; do
  [ -n "$name" ] && [ -d "$target/fres/$name/res" ] && S="$S -S $target/fres/$name/res"
done < "$target/aar-res/order.txt"
# the R classes kept in the tree are not generated again
own="com.briralin.strings com.briralin.config androidx.activity androidx.swiperefreshlayout androidx.asynclayoutinflater com.jaldarix.multiprogressbar"
extra="com.briralin.groups:com.briralin.core_ui:com.briralin.data"
for p in $(cat "$target/aar-res/packages.txt"); do
  case " $own " in *" $p "*) ;; *) extra="$extra:$p" ;; esac
done
A=""; [ -d "$base/src/main/assets" ] && A="-A $base/src/main/assets"
while read -r name; do
  [ -n "$name" ] && [ -d "$target/aar-res/$name/assets" ] && A="$A -A $target/aar-res/$name/assets"
done < "$target/aar-res/order.txt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" $S $A \
  -I "$fw" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/app.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
android_custom_package=com.briralin.app
PROPS
python3 "$base/build/trim_r.py" "$target/generated-sources/r" "$target/aar-res"
