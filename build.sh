#!/bin/sh
set -e
T=target; D=$T/dependency; C=node_modules/@capacitor/android/capacitor/src/main
P=$T/classes/com/android/tools
npm i
mvn -q dependency:copy-dependencies
for a in $D/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
mkdir -p $T/gen $P
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf ' -S %s' src/main/res $C/res $D/*/res) \
  -A src/main/assets -A $C/assets -I $D/android-all-*.jar -J $T/gen --custom-package com.getcapacitor.android \
  --extra-packages $(grep -ho 'package="[^"]*' $D/*/AndroidManifest.xml | cut -c10- | paste -sd:) -F $T/app.apk
echo android_resource_apk=$T/app.apk > $P/test_config.properties
CP=$(ls $D/*.jar $D/*/classes.jar | paste -sd:)
javac -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $T/classes:$CP org.junit.runner.JUnitCore in.talvorio.app.MainActivityTest
