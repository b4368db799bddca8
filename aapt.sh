#!/bin/sh
# Unpacks the support library's AARs onto the class path and makes R from src/main/res with Debian's aapt.
set -e
cd target
mkdir -p classes r
libs=""
packages="com.dravilio.peterpan"
for aar in aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d classes
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
        libs="$libs -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $libs \
    -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$packages" -J r -F res.apk
javac -nowarn -source 8 -target 8 -d classes $(find r -name R.java)
