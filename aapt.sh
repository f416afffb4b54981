# Does what Maven can't for Android: puts the AARs' classes on the class path and links the
# app's resources with theirs (Debian's aapt), compiling the libraries' R classes.
set -e
cd target
P=()
for a in aar/*.aar; do
	d=${a%.aar}
	unzip -qo $a -d $d
	unzip -qo $d/classes.jar -d classes
	P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
# aapt v1 reads <id name="x"/> only as <item type="id" name="x"/>
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
mkdir -p gen
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
	$(ls -d aar/*/res | sed 's/^/-S /') -I /usr/share/android-framework-res/framework-res.apk \
	--extra-packages $(IFS=:; echo "${P[*]}") -m -J gen -F app.ap_
javac -d classes $(find gen -name R.java ! -path '*fendazo*')
