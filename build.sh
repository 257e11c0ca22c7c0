# What Android's Gradle build would do: AARs unpacked, resources linked by aapt2, Capacitor compiled; then the test.
set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
for a in deps/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
for r in deps/*/res $c/res ../src/main/res; do aapt2 compile --dir $r -o $((n++)).zip; done
aapt2 link -o app.apk -I deps/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $c/assets --java gen --custom-package com.getcapacitor.android --extra-packages ${p#:} --stable-ids ../ids.txt --auto-add-overlay *.zip
javac -d classes -cp 'deps/*:classes' $(find gen $c/java -name '*.java')
cd ..
mvn test "$@"
