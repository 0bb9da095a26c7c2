#!/bin/bash
# Run by Maven (generate-sources): unpacks the AARs that pom.xml copied to target/aar, puts their classes
# in target/classes, and links the app's and their resources with Debian's aapt: R sources in target/r,
# the resource table in target/app.ap_, and the test_config.properties that Robolectric reads.
set -e
t=$PWD/target
mkdir -p $t/classes $t/r $t/unpacked $t/test-classes/com/android/tools
res=() packages=()
for f in $t/aar/*; do
  case $f in *.jar) unzip -qo $f -d $t/classes; continue ;; esac
  d=$t/unpacked/$(basename $f .aar)
  rm -rf $d && unzip -qo $f -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $t/classes; done
  if [ -d $d/res ]; then
    # aapt 1 reads these resources only with the three changes below
    find $d/res -path '*/values*' -name '*.xml' | xargs -r sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/(<attr name="android:[^"]*") format="[^"]*"/\1/g'
    find $d/res -path '*/layout*' -name '*.xml' | xargs -r sed -i 's/"@id\//"@+id\//g'
    res+=(-S $d/res)
    packages+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/r -F $t/app.ap_ \
  --extra-packages $(IFS=:; echo "${packages[*]}")
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.cyranex.bluearchive\n' \
  $t/app.ap_ $PWD/src/main/AndroidManifest.xml > $t/test-classes/com/android/tools/test_config.properties
